// Stand-in for settingsview.SettingsHandle: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package settingsview

import settings.SettingsSource

class SettingsHandle(val source: SettingsSource)
