// Stand-in for a Sentry component type (renamed by the decompiler); only the type.
package components

class CoreComponent
