// Stand-in for app.usecases.OutputUseCase: a CameraX use case (CameraX is not on Maven Central), renamed by the decompiler
package app.usecases

class OutputUseCase
