/*
 * Step data subtype carrying a list of feature items, initially empty.
 */
package app

import java.util.ArrayList

data class OnboardingStepFeatureData(
    @JvmField var items: ArrayList<MobileOnboardingOnboardingStepFeature> = ArrayList()
) : OnboardingStepData()
