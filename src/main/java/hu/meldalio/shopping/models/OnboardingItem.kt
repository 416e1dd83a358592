/*
 * Groups three Int values for an onboarding item's image, title and text.
 */
package hu.meldalio.shopping.models

data class OnboardingItem(val image: Int, val title: Int, val text: Int)
