package com.minolin.tapsdk.utils

/**
 * Utility helper functions for determining what platform (Unity, React, Android)
 * the SDK is running on, and getting that platform's version.
 */
internal object PlatformUtils {


    private const val TAG: String = "TRLog_Vers"

    /**
     * This function grabs the Unity bridge's BuildConfig version and returns it.
     * @return String representing the version number of the Unity bridge.
     */
    internal fun unityBridgeVersion(): String {
        val TAG_UNITY_BRIDGE_VERSION = "TAP_UNITY_BRIDGE_VERSION"

        return try {

            var bridgeVersion: String? = null

            // Reflection avoids a compile-time dependency on the bridge. If the class is absent,
            // ClassNotFoundException is caught and the fallback is returned.
            val buildConfigClass = Class.forName("com.minolin.ktunitybridge.BuildConfig")

            val field = buildConfigClass.getField(TAG_UNITY_BRIDGE_VERSION)

            field.isAccessible = true

            // The null receiver works only for a static field. An instance field throws
            // NullPointerException, which is caught.
            val value = field[null]

            if (value != null) {
                // A value that is not a String throws ClassCastException, which is caught and
                // gives the fallback.
                bridgeVersion = value as String
            }

            // A null field value and any caught exception both produce the same fixed fallback
            // string.
            return bridgeVersion ?: "3.3.3"

        } catch (e: Exception) {
            // Logged only at DEBUG level.
            LogUtils.e(TAG,"unityBridgeVersion(): $e")
            "3.3.3"
        }
    }

    /**
     * This function grabs the React Native bridge's version field and returns it.
     * @return String representing the version number of the React bridge.
     */
    internal fun reactBridgeVersion(): String {
        val TAG_REACT_BRIDGE_VERSION = "VERSION"
        return try {

            var bridgeVersion: String? = null

            val buildConfigClass = Class.forName("com.minolin.tapsdk.ReactNativeBridgeVersion")


            val field = buildConfigClass.getField(TAG_REACT_BRIDGE_VERSION)

            field.isAccessible = true

            val value = field[null]

            if (value != null) {
                bridgeVersion = value as String
            }

            return bridgeVersion ?: "3.3.3"

        } catch (e: Exception) {
            LogUtils.e(TAG,"reactBridgeVersion(): $e")
            "3.3.3"
        }
    }

    /**
     * This function searches for Unity class files on the device, if it finds the UnityPlayer files
     * it is a Unity platform and return true.
     * @return Boolean which is true if this platform is Unity
     */
    internal fun isUnity(): Boolean {
        return try {
            // Only ClassNotFoundException is caught. Linkage or initializer errors from loading
            // the class propagate.
            Class.forName("com.unity3d.player.UnityPlayer")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }


    /**
     * This function searches for React class files on the device, if it finds either of the files
     * unique to React it is a React platform and return true.
     * @return Boolean which is true if this platform is React
     */
    internal fun isReact(): Boolean {

        // Either the version class or the package class marks the platform as React.
        return try {
            //look for React class files
            Class.forName("com.minolin.tapsdk.ReactNativeBridgeVersion")
            true
        } catch (e: ClassNotFoundException) {
            try {
                Class.forName("com.minolin.tapsdk.TapsdkPackage")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }
    }
    /**
     * Unity is checked first, so an app containing both Unity and React classes reports Unity.
     * devPlatform uses the same order, which keeps the version consistent with the platform.
     */
    internal fun devVersion():String{
        return when {
            isUnity() -> unityBridgeVersion()
            isReact() -> reactBridgeVersion()
            else -> "3.3.3"
        }
    }

    internal fun devPlatform():String{
        return when {
            isUnity() -> "unity"
            isReact() -> "react"
            else -> "android"
        }
    }
}
