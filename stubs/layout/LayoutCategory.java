// Stands in for a react-native-screens enum the code names under an invented package (layout); the
// library ships as npm sources only. Only DEFAULT is used.
package layout;

public enum LayoutCategory {
  DEFAULT
}
