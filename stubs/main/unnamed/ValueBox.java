// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its second name (ImageWriteTask's); the class is ObjectBox.
package unnamed;

public final class ValueBox extends ObjectBox {
}
