// Stand-in for configurablepackages.PackageConfig: a community React Native package's config under a decompiler name; it is an npm source package on top of React Native (no jar served); its package stands in with no modules
package configurablepackages;

public class PackageConfig {}
