// Stand-in for androidx.compose.ui.graphics.Shape (obfuscated short name).
package unnamed;

public interface zy0 extends Shape {
}
