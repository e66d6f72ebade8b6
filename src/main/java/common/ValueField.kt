package common

/** The tiles' observable value, read through their bindings: androidx.databinding.ObservableField. */
typealias ValueField<T> = androidx.databinding.ObservableField<T>
