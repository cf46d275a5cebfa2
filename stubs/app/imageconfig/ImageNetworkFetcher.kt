// Stand-in for React Native's OkHttp network fetcher for Fresco (ReactOkHttpNetworkFetcher, renamed into
// this package): React Native and Fresco are stand-ins as a whole.
package app.imageconfig

import okhttp3.OkHttpClient

/** Fetches images over [client]. */
class ImageNetworkFetcher(val client: OkHttpClient)
