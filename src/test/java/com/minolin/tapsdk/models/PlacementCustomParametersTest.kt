/*
 * Checks the limits PlacementCustomParameters enforces: a set holds at most MAX_PASS_VALUES
 * parameters whether they are added one by one or from a map, and the parameter builder refuses an
 * empty key or an over-long value with PlacementCustomParametersException.
 */
package com.minolin.tapsdk.models

import com.minolin.tapsdk.models.PlacementCustomParameters.PlacementCustomParametersException
import com.minolin.tapsdk.models.PlacementCustomParameters.PlacementParameter
import org.junit.Assert.assertThrows
import org.junit.Test

/** The limits on the custom parameters a placement is shown with. */
class PlacementCustomParametersTest {

    @Test
    fun refusesASixthParameter() {
        val parameters = PlacementCustomParameters()
        // Fills the set to its limit with the distinct keys k0, k1 and so on; the test's name and
        // the extra key k5 take that limit to be five.
        repeat(PlacementCustomParameters.MAX_PASS_VALUES) {
            parameters.addParameter(PlacementParameter.Builder().key("k$it").value("v").build())
        }
        val sixth = PlacementParameter.Builder().key("k5").value("v").build()

        assertThrows(PlacementCustomParametersException::class.java) { parameters.addParameter(sixth) }
        assertThrows(PlacementCustomParametersException::class.java) {
            // Keys k0 through k5 make a six-entry map, one over the limit, so the map route must
            // fail just as the single add does.
            PlacementCustomParameters().fromMap((0..5).associate { "k$it" to "v" })
        }
    }

    @Test
    fun refusesAnEmptyKeyAndAValueOverTheLimit() {
        // A value of exactly MAX_VALUE_LENGTH characters builds without throwing, so the length
        // bound is inclusive.
        PlacementParameter.Builder().key("k").value("x".repeat(PlacementCustomParameters.MAX_VALUE_LENGTH)).build()

        assertThrows(PlacementCustomParametersException::class.java) {
            PlacementParameter.Builder().key("k").value("x".repeat(PlacementCustomParameters.MAX_VALUE_LENGTH + 1)).build()
        }
        assertThrows(PlacementCustomParametersException::class.java) {
            PlacementParameter.Builder().key("").value("v").build()
        }
    }
}
