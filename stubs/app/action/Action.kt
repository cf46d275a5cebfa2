// Stand-in for app.action.Action: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.action

interface Action
