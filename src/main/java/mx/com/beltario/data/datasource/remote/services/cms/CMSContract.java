/*
 * Holds the CMS components path; its leading slash makes Retrofit resolve it from the host root.
 */
package mx.com.beltario.data.datasource.remote.services.cms;

public class CMSContract {

    static final String CALL_CMS_COMPONENT = "/rest/v2/fsp/cms/components?";
}
