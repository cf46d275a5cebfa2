// Stand-in for settings.SettingsSource: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package settings

interface SettingsSource
