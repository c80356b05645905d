/*
 * Handles the buttons of the consent-flow dialogs: kind selects the button and the holder's index
 * selects the step. Kind 0 either shows a close-app prompt built with a step-1 holder or restarts
 * the host activity. Kind 1 opens the remove-ads screen at step 0. Any other kind proceeds or
 * loads a consent form at step 0, and finishes the host activity at later steps. Every path ends
 * by dismissing the dialog.
 */
package app.ui2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.consent.ConsentComponent;
import app.consent.ConsentError;
import app.consent.ConsentForm;
import app.consent.ConsentStatus;
import app.consent.DelegateProvider;
import app.consent.FormBridgeProvider;
import app.consent.FormFactory;
import app.consent.FormLoader;
import app.consent.FormPresenterProvider;
import app.consent.FormSuccessHandler;
import app.consent.PendingFormData;
import app.consent.ProviderCache;
import app.consent.ThreadChecks;
import app.consent.ValueProvider;
import app.factory.IndexedFactory;
import app.handlers.TypedHandler;
import app.instance.InstanceProvider;
import app.popup.PopupMenuHelper;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

public final class DialogButtonListener implements DialogInterface.OnClickListener  {
	public final int kind;
	public final Marker holder;


	public DialogButtonListener(ConsentFlowStep holder, int kind) {
		this.kind = kind;
		this.holder = holder;
	}


	@Override 
	public void onClick(DialogInterface dialog, int which) {
		switch(kind) {
			case 0:
				int nStep = ((ConsentFlowStep)holder).index;
				MainActivity mainActivity = ((ConsentFlowStep)holder).activity;
				Activity context = ((ConsentFlowStep)holder).hostActivity;

				switch(nStep) {
					case 0:
						c_2.Z(
							mainActivity,
							mainActivity.getString(R.string.CloseThisApp),
							mainActivity.getString(R.string.WeAreSad),
							"",
							new ConsentFlowStep(mainActivity,context, 1) 
						);
						break;
					
					default:
						// restart the activity
						Intent intent = context.getIntent();
						context.finish();
						mainActivity.startActivity(intent);
				}
				dialog.dismiss();
				break;

			case 1:
				switch(((ConsentFlowStep)holder).index) {
					case 0:
						final RemoveAdsFragment f = new RemoveAdsFragment();

						c_2.h(
							((ConsentFlowStep)holder).hostActivity, 
							f,
							"removAdsFromMain4GDPR"
						);
					}
				// The inner switch has no default, so steps other than 0 only dismiss the dialog.
				dialog.dismiss();
					break;


			default:
				switch(((ConsentFlowStep)holder).index) {
					case 0:
			
						Activity activity = ((ConsentFlowStep)holder).hostActivity;
						MainActivity owner = ((ConsentFlowStep)holder).activity;
						ConsentResetHelper helper = new ConsentResetHelper(owner, activity);
						// When the stored status already allows proceeding, no form is loaded; the
						// break leaves only the inner switch, so the dialog is still dismissed
						// below.
						if (((ConsentStatus) ((ValueProvider) ConsentComponent.from(activity).statusProvider).get()).canProceed()) {
							helper.proceed();
							break;
						}

						// build and load the consent form; the helper runs once it has been handled
						FormLoader loader = (FormLoader) ((ValueProvider) ConsentComponent.from(activity).formLoaderProvider).get();
						ThreadChecks.ensureMainThread();
						FormSuccessHandler onSuccess = new FormSuccessHandler(activity, helper);
						TypedHandler onFailure = new TypedHandler(17, helper);
						ThreadChecks.ensureMainThread();
						PendingFormData pending = (PendingFormData) loader.pendingForm.get();
						// A missing pending form means nothing can be built: the failure handler
						// gets a ConsentError with code 3, and the load is skipped.
						if (pending == null) {
							onFailure.handle(new ConsentError("No available form can be built.", 3).toFormError());
							break;
						}
						FormFactory factory = (FormFactory) loader.factoryProvider.get();
						ConsentComponent component = factory.component;
						ValueProvider applicationProvider = (ValueProvider) component.applicationProvider;
						ValueProvider cachedProvider = ProviderCache.cached(new IndexedFactory(11, applicationProvider));
						InstanceProvider formDataProvider = new InstanceProvider(6, pending);
						// The delegate starts empty because the presenter provider needs it before
						// formProvider exists; it is filled once below, which breaks the cycle
						// between presenter and form.
						DelegateProvider delegate = new DelegateProvider();
						ValueProvider appProvider = (ValueProvider) component.applicationProvider;
						ValueProvider handlerProvider = (ValueProvider) component.handlerProvider;
						ValueProvider executorProvider = (ValueProvider) component.executorProvider;
						ValueProvider configProvider = (ValueProvider) component.configProvider;
						FormPresenterProvider presenterProvider = new FormPresenterProvider(appProvider, cachedProvider, handlerProvider, executorProvider, delegate, configProvider);
						FormBridgeProvider bridgeProvider = new FormBridgeProvider(cachedProvider, presenterProvider);
						ValueProvider dataProvider = (ValueProvider) component.dataProvider;
						ValueProvider formProvider = ProviderCache.cached(new PopupMenuHelper(appProvider, dataProvider, cachedProvider, configProvider, formDataProvider, bridgeProvider));
						// A delegate that is already set is rejected, so this wiring must run only
						// once for each delegate.
						if (delegate.delegate != null) {
							throw new IllegalStateException();
						}
						delegate.delegate = formProvider;
						((ConsentForm) delegate.get()).load(onSuccess, onFailure);
					break;

					default:
					((ConsentFlowStep)holder).hostActivity.finish();
				}
			dialog.dismiss();
		}
	}
}
