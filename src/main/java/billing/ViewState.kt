package billing

/**
 * A state a view model posts for its screen to render (BaseFragment.handleEvent).
 */
interface ViewState
