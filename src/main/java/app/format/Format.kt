package app.format

/** A count with its unit, as the goods badges show it: 7 and "天" give "7天". */
fun formatAutoUnitText(value: Int, unit: String): String = "$value$unit"
