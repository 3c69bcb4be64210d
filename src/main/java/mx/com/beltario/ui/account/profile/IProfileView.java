/*
 * Callbacks a profile screen implements so its controller can report whether loading the profile,
 * updating it or changing the password succeeded or failed.
 */
package mx.com.beltario.ui.account.profile;

import mx.com.beltario.data.entities.ErrorResponse;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.ui.base.IView;

public interface IProfileView extends IView {

    void getInformationMsgError();

    void updateInformationMsgError();

    void changePasswordMsgError(ErrorResponse errorResponse);

    void getInformationSuccess(UserEntity userEntity);

    void updateUserInformationSuccess();

    void changePasswordSuccess();
}
