// Stand-in for react.host.tasks.ViewManagerSupplier: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (React Native's view-manager supplier)
package react.host.tasks

class ViewManagerSupplier(val kind: Int)
