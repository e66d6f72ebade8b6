package o

object DimensionCalculator {

    /**
     * Divides the width by the scale; the second value is that result divided by 0.75.
     */
    fun computeDimensions(width: Int, heightScale: Float): Array<Int> {
        // Truncates toward zero: width 300, scale 1.5 gives 200.
        val height = (width / heightScale).toInt()
        // Same width and scale: 200 / 0.75 = 266.67, stored as 266.
        val landscapeHeight = ((width / heightScale) / 0.75f).toInt()
        return arrayOf(height, landscapeHeight)
    }

    /**
     * Calculates a square size where width = height.
     */
    fun computeSquareSize(parentSize: Int, divisor: Float): Array<Int> {
        val size = (parentSize / divisor).toInt()
        return arrayOf(size, size)
    }

    /**
     * Calculates a scaled ratio size.
     */
    fun computeScaledSize(screenWidth: Int, factor: Float, divisor: Float): Array<Int> {
        val width = (screenWidth / divisor).toInt()
        // Width 1080, divisor 2, factor 0.5 gives 540 by 270.
        val height = ((screenWidth / divisor) * factor).toInt()
        return arrayOf(width, height)
    }
}
