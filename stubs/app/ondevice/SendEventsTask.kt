// Stand-in for the Facebook SDK's on-device send task (renamed by the decompiler); only the type CrashGuard keys on.
package app.ondevice

class SendEventsTask
