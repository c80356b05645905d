/*
 * Builds one process-wide ad session in a static initializer. It holds default settings and a b_2
 * holding a di0 creator named by a class string, along with six ServiceProvider values. It also
 * holds a session id derived from a fresh random UUID, a fixed AdSdkVersion and a Random.
 */
package app.ads;

import android.support.v4.media.b_2;

import app.sdk.util.AdSdkVersion;
import app.sdk.util.AdSettings;

import com.google.android.gms.internal.ads.di0;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class AdSession {
  public static final AdSession instance;

  public final AdSdkVersion adConfig;
  public final b_2 services;
  public final Random random;
  public final AdSettings settings;
  public final String sessionId;

  static {
    try {
      instance = new AdSession();
    } catch (Throwable t) {
      // The JVM wraps any non-Error thrown here in ExceptionInInitializerError, so a failed
      // constructor makes the class unusable.
      throw rethrow(t);
    }
  }

  public AdSession() throws NoSuchAlgorithmException {
    AdSettings settings = new AdSettings();
    settings.value = -1.0f;
    di0 creator =
        new di0("com.google.android.gms.ads.AdManagerCreatorImpl");
    // Each index from 0 to 5 is created once; the b_2 slots below take them out of index order.
    ServiceProvider provider1 = new ServiceProvider(1);
    ServiceProvider provider0 = new ServiceProvider(0);
    ServiceProvider provider3 = new ServiceProvider(3);
    ServiceProvider provider5 = new ServiceProvider(5);
    ServiceProvider provider4 = new ServiceProvider(4);
    ServiceProvider provider2 = new ServiceProvider(2);
    b_2 services = new b_2();
    services.a = creator;
    services.b = provider1;
    services.c = provider0;
    services.d = provider3;
    services.e = provider5;
    services.f = provider4;
    services.h = provider2;

    // The session id is built from the first 8 bytes of the MD5 of both UUID halves.
    UUID uuid = UUID.randomUUID();
    // toByteArray gives the minimal two's-complement form of each half, 1 to 8 bytes, and those
    // bytes are hashed as is.
    byte[] uuidLSB = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
    byte[] uuidMSB = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
    // This fallback is kept only if MD5 is unavailable: a low half of -1 is the single byte 0xFF,
    // read as unsigned, giving "255".
    String sessionId = new BigInteger(1, uuidLSB).toString();
    for (int i = 0; i < 2; i++) {
      try {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(uuidLSB);
        digest.update(uuidMSB);
        byte[] truncated = new byte[8];
        System.arraycopy(digest.digest(), 0, truncated, 0, 8);
        // The 8 bytes are read as unsigned, so the id is a decimal between 0 and 2^64 - 1 and
        // never negative.
        sessionId = new BigInteger(1, truncated).toString();
      } catch (NoSuchAlgorithmException ignored) {
      }
    }

    AdSdkVersion adConfig = new AdSdkVersion(0, 244410000, true);
    Random random = new Random();

    this.settings = settings;
    this.services = services;
    this.sessionId = sessionId;
    this.adConfig = adConfig;
    this.random = random;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }
}
