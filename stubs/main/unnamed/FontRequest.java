// Stand-in for androidx.core.provider.FontRequest: which font provider to ask, and the certificates it must be signed with.
package unnamed;

import java.util.List;

public class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;

    public FontRequest(String providerAuthority, String providerPackage, String query, List certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
