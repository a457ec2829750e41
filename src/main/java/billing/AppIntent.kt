package billing

/**
 * An action a screen sends to its view model (SdkBaseViewModel.dispatchAction).
 */
interface AppIntent
