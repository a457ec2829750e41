// Stand-in for the paywall template renderer (a DivKit-based paywall library), which no registry serves.
// The SDK backend's paywall has no template, so the app shows its native paywall and never renders one here.
package tagging

class CardTag(val id: String)
