package common

// The my-device screens' bindings under the names they import: fragment_device_info's base (its
// mapper binding app.DeviceInfoBindingImpl) and fragment_app_info's (common.DebugInfoBinding).
typealias FragmentDeviceInfoBinding = app.DeviceInfoBinding

typealias FragmentAppInfoBinding = DebugInfoBindingBase
