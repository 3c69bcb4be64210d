/*
 * Pairs each constant with a Toast-style length label and finds constants by that label.
 */
package mx.com.beltario.data.datasource.configuration;

public enum ConfigurationEnum {

    SHORT("LENGTH_SHORT"),
    LONG("LENGTH_LONG")
    ;

    public String name;

    ConfigurationEnum(String name) {
        this.name = name;
    }

    /**
     * Matches on the label without regard to case, not on the constant name. For example,
     * "length_long" gives LONG, while "LONG" or null gives null.
     */
    public static ConfigurationEnum geConfigurationEnumFromName(String name)
    {
        for(ConfigurationEnum configurationEnum: ConfigurationEnum.values())
        {
            if(configurationEnum.name.equalsIgnoreCase(name))
            {
                return configurationEnum;
            }
        }
        return null;
    }
}
