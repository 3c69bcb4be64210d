/*
 * enableRemoteConfig is a constant true, so getConfiguration always returns
 * RemoteConfigSingleton's instance.
 */
package mx.com.beltario.data.datasource.configuration;

public class ConfigurationFactory {

  private static final boolean enableRemoteConfig = true;

  public static IConfiguration getConfiguration() {

    return isEnableRemoteConfig() ? RemoteConfigSingleton.getInstance() : LocalConfigSingleton.getInstance();

  }

  public static boolean isEnableRemoteConfig() {
    return enableRemoteConfig;
  }
}
