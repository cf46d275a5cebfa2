// Stand-in: React Native internal under an invented name; React Native is a stand-in as a whole (needs its native runtime) (ReactApplication)
package host

interface ReactHostApplication
