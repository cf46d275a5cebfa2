// Stand-in: OkHttp concurrent TaskRunner under an invented name; the real OkHttp keeps it internal
package tasks

class TaskRunner
