package app

/**
 * The payload of the "onboarding_steps" feature: OnboardingStepFeatureData holds its items.
 */
open class OnboardingStepData : FeatureData<Any?>()
