// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback (obfuscated short name): H failed, I loaded.
package unnamed;

public abstract class c7 {
    public abstract void H(Throwable throwable);

    public abstract void I(rj metadata);
}
