// Stand-in: a library piece of the merged TypedSlotHolder under an invented name; no served jar holds it (the settings its kind 2 is made from)
package settings

class Settings
