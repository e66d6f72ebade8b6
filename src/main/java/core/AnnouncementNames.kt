package core

// The announcement dialog's observable fields, joined to the classes that hold them.
typealias ObservableValue<T> = o.ObservableValue<T>
typealias ObservableFlag = o.ObservableFlag
