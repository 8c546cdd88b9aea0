package app.format

/** A value for a %1$s argument of a displayed string (the GDPR body's link): null gives "". */
fun formatForDisplay(value: String?): String = value ?: ""
