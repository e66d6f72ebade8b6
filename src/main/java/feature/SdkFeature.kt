package feature

/**
 * The feature types a partner's service may report in its version answer
 * (AIDLVersion.features[].type); ConnectFactory takes the highest versionCode among the ones it
 * knows. Written from ConnectFactory, its only caller.
 */
enum class SdkFeature {
    AppDiscovery,
    ContentLandingV2,
    DataLogger,
    SearchEngine,
    SearchSuggest,
    SystemListener,
    TopSearchEngine,
    RTBWrapper,
    WebviewManager,
    AppWrapper
}
