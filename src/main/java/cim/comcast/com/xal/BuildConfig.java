package cim.comcast.com.xal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "cim.comcast.com.xal";
  public static final String BUILD_TYPE = "debug";
  public static final String CMFA_ENVS = "cmfaEnvs";

  public static final String CSP_WRAPPER_ENVS = "cspWrapperEnvs";

  public static final String CIMA_CLIENTS = "cimaClients";

  public static final String TOKEN_MODEL_ENVS = "tokenModelEnvs";

  public static final String CSP_WRAPPER_API_VERSION = "v1";

  // CSP
  public static final String CSP_ENVS = "cspEnvs";

  // CMFA
  public static final String CMFA_API_VERSION = "v3";

  // Logging
  public static final String LOGGING_ENVS = "loggingEnvs";

  public static final String XPKI_ENVS = "xPKIEnvs";

  public static final String CLOUD_WATCH_ENVS = "cloudWatchEnvs";

  public static final LinkedHashMap<String, Map<String, String>> ENVIRONMENTS = new LinkedHashMap<String, Map<String, String>>() {{
    put(CMFA_ENVS, new HashMap<String, String>() {{
      put("prod", "auth-prod.example");
      put("stg", "auth-stg.example");
      put("dev", "auth-dev.example");
      put("qa", "auth-qa.example");
    }});
    put(CSP_WRAPPER_ENVS, new HashMap<String, String>() {{
      put("prod", "gateway-prod.example");
      put("stg", "gateway-stg.example");
      put("dev", "gateway-dev.example");
      put("qa", "gateway-qa.example");
    }});
    put(CSP_ENVS, new HashMap<String, String>() {{
      put("prod", "edge-prod.example");
      put("stg", "edge-stg.example");
    }});
    put(TOKEN_MODEL_ENVS, new HashMap<String, String>() {{
      put("prod", "APXF");
      put("dev", "ADXF");
    }});
    put(CIMA_CLIENTS, new HashMap<String, String>() {{
      put("prod", "CLIENT_ID_PROD_PLACEHOLDER");
      put("dev", "CLIENT_ID_DEV_PLACEHOLDER");
    }});
    put(XPKI_ENVS, new HashMap<String, String>() {{
      put("prod", "certs-prod.example");
      put("stg", "certs-stg.example");
      put("dev", "certs-dev.example");
    }});
    put(CLOUD_WATCH_ENVS, new HashMap<String, String>() {{
      put("prod", "NEY1NjVBNTMzMjVBNEM0MjRGNEUzMjQzMzI0RDRBMzI0RDU1MzQ0NDRENEQ1QTUxNEQ1NjUyNTQ0NzRDNEE1QTQ3NTEzMzQ3NDc0QzRBNTU0NzM0MzI1NzQ5NEM0QzQzNDczNDMyNTQ0MzRDNEE1MjQ3MzU1MzU0NEI0RjQyNTU0RDQ5MzM0NDRCNEQzMzQ1NDc1MTNEM0QzRDNEM0QzRA==");
      put("stg", "NEY1NjVBNTMzMjVBNEM0MjRGNEUzMjQzMzI0RDRBMzI0RDVBNTQ0NDRCNEY0QTU0NDc1NjUyNDc0QjRDNEM0NTQ3NUE1MjQ0NEQ0QzRBNTU0NzUxMzI1NDQ1NEM0QzQzNEQ0OTU5NTQ0OTRDNEM0MjRENTkzMjQ3NEI0RTMzNDM0NzUxMzI0NzRCNEY0NDQ0NDc1MTNEM0QzRDNEM0QzRA==");
      put("dev", "NEY1NjVBNTMzMjVBNEM0MjRGNEUzMjQzMzI0RDRBMzI0NzQ5NTk0NDUzNEY0QzQ1NDc1MTM0NTQ0OTRDNEM0NDRENDkzMjQ0NTM0QzRBNTU0ODQ2NTM0NzRENEM0QTU5NDg0NTU5NDQ0RjRDNEM0NzQ4NDY1MzQ0NDM0RDRDNDY0NzUyNTM0NDRENTk1NDQ2NEQ0NTNEM0QzRDNEM0QzRA==");
    }});
    put(LOGGING_ENVS, new HashMap<String, String>() {{
      put("prod", "false");
      put("dev", "true");
    }});
  }};

  public static final Boolean LOGGING = true;
}
