/*
 * Represents a card expiry in one of two forms: a month and full year parsed from an MM/YY or MMYY
 * string, or a grid of ExpiryCell rows. In the grid form, currentCell picks one row and scaleBytes
 * enlarges all rows and flips them vertically.
 */
package app.payment.card

import app.device.ExpiryCell
import java.io.Serializable

class ExpiryDate {
    // Holds the cell rows, or the "/" separator when built from a date string
    val cells: Serializable
    val stride: Int
    var month: Int
    val year: Int
    /**
     * The two-digit year is offset by 2000, so "07/29" gives month 7 and year 2029. Because cells
     * stays a String here, currentCell and scaleBytes work only on instances built by the row
     * constructor.
     */
    constructor(date: String) {
        stride = 4
        cells = "/"
        val cleaned = date.trim().replace("/", "")
        val validNumber = try {
            cleaned.toInt()
            true
        } catch (e: NumberFormatException) {
            false
        }

        // Four digits are required once slashes are removed; "12/34" and "1234" pass, while
        // "1/234" is rejected because a slash must split two-digit month and year.
        require(cleaned.length == stride && validNumber &&
            (!date.contains("/") || date.trim().split("/").map { it.length } == listOf(2, 2))) {
            "expecting expiry date in format MM/YY or MMYY but found $date"
        }

       if (date.contains("/"))
       {
           val items = date.split("/")
           month = items[0].toInt()
           year = items[1].toInt() + 2000
       }
       else {
           // Without a slash, the first two characters are the month and the rest the year, so
           // "1234" gives month 12 and year 2034.
           val items = date.take(2)
           month = items.toInt()
           year = date.substring(2).toInt() + 2000
       }

    }

    /**
     * Here year is the row count. Each ExpiryCell gets (scale + 4) * 17 + 1, which is 103 for
     * scale 2, and stride is scale * 17. month starts at -1, so it must be set to a row index
     * before currentCell is called.
     */
    constructor(year: Int, scale: Int) {
        val rows = arrayOfNulls<ExpiryCell>(year)
        for (i in rows.indices) {
            rows[i] = ExpiryCell((scale + 4) * 17 + 1)
        }
        cells = rows
        this.stride = scale * 17
        this.year = year
        month = -1
    }

    @Suppress("UNCHECKED_CAST")
    fun currentCell(): ExpiryCell {
        return (cells as Array<ExpiryCell?>)[month]!!
    }

    @Suppress("UNCHECKED_CAST")
    fun scaleBytes(xScale: Int, yScale: Int): Array<ByteArray> {
        val result = Array(year * yScale) {
            ByteArray(stride * xScale)
        }
        for (y in 0 until year * yScale) {
            // Rows are written bottom-up. With year 2 and yScale 2, cell 0 fills rows 3 and 2, and
            // cell 1 fills rows 1 and 0.
            val flipped = year * yScale - y - 1
            val cell = (cells as Array<ExpiryCell?>)[y / yScale]!!
            val bytes = cell.bytes
            // Each byte is repeated xScale times, so [a, b] with xScale 3 becomes [a, a, a, b, b,
            // b]. This replaces the stride-sized row allocated above.
            result[flipped] = ByteArray(bytes.size * xScale) {
                bytes[it / xScale]
            }
        }
        return result
    }
}
