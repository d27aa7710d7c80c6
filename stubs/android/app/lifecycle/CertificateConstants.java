package app.lifecycle;

/**
 * Stand-in for the known Google signing certificates, whose data is not shipped here. Each
 * placeholder is 25 zero bytes, which no real signature equals, so the signature check always
 * answers "not Google-signed".
 */
public final class CertificateConstants {
    public static final GoogleCertificate first = new ByteArrayCertificate(new byte[25]);
    public static final GoogleCertificate second = new ByteArrayCertificate(new byte[25]);

    private CertificateConstants() {
    }
}
