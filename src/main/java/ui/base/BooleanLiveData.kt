package ui.base

import androidx.lifecycle.MutableLiveData

/**
 * The LiveData that view models post their flags, events and states through.
 */
open class BooleanLiveData<T> : MutableLiveData<T>()
