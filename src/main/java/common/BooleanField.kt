package common

/** The tiles' observable flag, read through their bindings: androidx.databinding.ObservableBoolean. */
typealias BooleanField = androidx.databinding.ObservableBoolean
