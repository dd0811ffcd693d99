// Stand-in for AndroidX emoji2's SpanFactory: the type of the delegate that NanoFlasher.applySpan checks before it makes its span.
package unnamed;

public class SpanFactory {
}
