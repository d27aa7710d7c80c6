/*
 * Holds the two certificates that signature matching checks against; index 0 is also checked on
 * its own.
 */
package app.lifecycle;

public abstract class KnownCertificates
{

    public static final GoogleCertificate[] knownCerts = { CertificateConstants.first, CertificateConstants.second};
}
