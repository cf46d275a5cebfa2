// Stand-in: kotlin-reflect binary-class reader internal under an invented name; no served jar holds it under this name
package binary

interface MemberVisitor {
    fun visitAnnotation(classId: names.ClassId, source: sources.SourceElement): AnnotationArgumentVisitor
}
