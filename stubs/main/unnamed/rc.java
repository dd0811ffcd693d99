// Stand-in for androidx.compose.ui.text.AnnotatedString.Annotation (obfuscated short name): a marker for span payloads.
package unnamed;

public interface rc {
}
