// Stand-in for the upstream flow a sharing flow reads from (obfuscated short name).
package unnamed;

public interface jx1 extends rx0 {
}
