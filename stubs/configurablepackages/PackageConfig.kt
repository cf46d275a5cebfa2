// Stands in for the config of ConfigurablePackage, named under an invented package; see there.
package configurablepackages

class PackageConfig
