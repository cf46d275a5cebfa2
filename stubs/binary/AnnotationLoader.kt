// Stand-in: kotlin-reflect binary-class reader internal under an invented name; no served jar holds it under this name
package binary

interface AnnotationLoader {
    fun loadAnnotation(classId: names.ClassId, source: sources.SourceElement, result: MutableList<Any?>): visitors.AnnotationCollector
}
