// Stand-in: react-native-screens container provider under an invented name; npm sources only
package hosting

interface ViewGroupProvider
