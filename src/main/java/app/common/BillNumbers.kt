package app.common

/** The table number as the bill header shows it: without surrounding blanks. */
fun formatTableNumber(table: String): String = table.trim()

/** The check number as the bill header shows it: without surrounding blanks. */
fun formatCheckNumber(check: String): String = check.trim()
