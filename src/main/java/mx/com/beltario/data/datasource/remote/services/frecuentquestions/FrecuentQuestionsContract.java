/*
 * The FAQ JSON location comes from preferences and, being static final, is read once when this
 * class is first initialized.
 */
package mx.com.beltario.data.datasource.remote.services.frecuentquestions;

import mx.com.beltario.data.datasource.configuration.entities.BucketValues;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

public class FrecuentQuestionsContract {


    static final String CALL_FAQs = new PreferencesProvider().getJsonUrl(BucketValues.JSONFAQS);
}
