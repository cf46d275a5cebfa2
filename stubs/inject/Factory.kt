// Stand-in: Dagger Factory under an invented name; no served jar holds it
package inject

interface Factory<T> : javax.inject.Provider<T>
