/*
 * Turns the mentor experience form's input into EditExperience requests and hands them to the
 * interactor, then relays the interactor's callbacks to the view. Most entry points show a
 * progress dialog, build an EditExperience with month text converted by DateUtils.getMonthNumber,
 * and pass this presenter as the listener. The round trip ends in onSuccess, onError or
 * onNetworkError. mView and mInteractor are field-injected, so they must be set before any method
 * here is called. addSubjectExperiences is the one request that shows no progress dialog.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import com.lorrodex.mentifi.data.EditExperience;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;
import com.lorrodex.mentifi.data.networkresponse.profile.ExperiencesItem;
import com.lorrodex.mentifi.utils.DateUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ExperiencePresenter implements ExperienceContract.Presenter,
        ExperienceInteractor.OnLoadSubjectListener,
        ExperienceInteractor.OnEditListener {

    /**
     * Injected field that stays null after the constructor until
     * ExperiencePresenter_MembersInjector or ExperiencePresenter_Factory assigns it. It is
     * package-visible so those classes can write it.
     */
    @Inject
    ExperienceContract.View mView;

    @Inject
    ExperienceContract.Interactor mInteractor;

    @Inject
    public ExperiencePresenter() {
    }

    @Override
    public void loadSubjectPreferences(String token) {
        mView.showProgressDialog("Fetching data..");
        // The fetched subjects come back through onSuccess(ResponseSubject), which passes them to
        // the view.
        mInteractor.loadSubjectPreferences(token, this);
    }

    @Override
    public void editCurrentExperience(String token, long userId, long experienceId, String companyName, String title, String startYear, String startMonth, boolean currentlyWorkHere) {
        mView.showProgressDialog("Saving data..");
        EditExperience experience = new EditExperience();
        experience.setId(experienceId);
        experience.setCompanyName(companyName);
        experience.setTitle(title);
        experience.setStartYear(startYear);
        // startMonth arrives as text, and DateUtils.getMonthNumber turns it into the number the
        // request carries.
        experience.setStartMonth(DateUtils.getMonthNumber(startMonth));
        experience.setCurrentlyWorkhere(currentlyWorkHere);
        mInteractor.editExperience(token, userId, experience, this);
    }

    @Override
    public void editPreviousExperience(String token, long userId, long experienceId, String companyName, String title, String startYear, String startMonth, String endYear, String endMonth, boolean currentlyWorkHere) {
        mView.showProgressDialog("Saving data..");
        EditExperience experience = new EditExperience();
        experience.setId(experienceId);
        experience.setCompanyName(companyName);
        experience.setTitle(title);
        experience.setStartYear(startYear);
        experience.setEndYear(endYear);
        experience.setStartMonth(DateUtils.getMonthNumber(startMonth));
        experience.setEndMonth(DateUtils.getMonthNumber(endMonth));
        experience.setCurrentlyWorkhere(currentlyWorkHere);
        mInteractor.editExperience(token, userId, experience, this);
    }

    @Override
    public void addPreviousExperience(String token, long userId, String companyName, String title, String startYear, String startMonth, String endYear, String endMonth, boolean currentlyWorkHere) {
        mView.showProgressDialog("Saving data..");
        EditExperience experience = new EditExperience();
        experience.setCompanyName(companyName);
        experience.setTitle(title);
        experience.setStartYear(startYear);
        experience.setStartMonth(DateUtils.getMonthNumber(startMonth));
        experience.setEndYear(endYear);
        experience.setEndMonth(DateUtils.getMonthNumber(endMonth));
        experience.setCurrentlyWorkhere(currentlyWorkHere);
        mInteractor.addExperience(token, userId, experience, this);
    }

    @Override
    public void addEmployment(String token, long userId, String companyName, String title, String startYear, String startMonth, String endYear, String endMonth, boolean currentlyWorkHere, String fileName, String mimeType, String size, String uploadedFile) {
        mView.showProgressDialog("Saving data..");
        EditExperience experience = new EditExperience();
        experience.setCompanyName(companyName);
        experience.setTitle(title);
        experience.setStartYear(startYear);
        experience.setStartMonth(DateUtils.getMonthNumber(startMonth));
        experience.setEndYear(endYear);
        experience.setEndMonth(DateUtils.getMonthNumber(endMonth));
        experience.setCurrentlyWorkhere(currentlyWorkHere);
        EditExperience.Resume resume = new EditExperience.Resume();
        resume.setFileName(fileName);
        resume.setSize(size);
        resume.setMimeType(mimeType);
        resume.setUploadedFile(uploadedFile);
        experience.setResume(resume);
        mInteractor.addExperience(token, userId, experience, this);
    }

    @Override
    public void editCurrentEmployment(String token, long userId, long experienceId, String companyName, String title, String startYear, String startMonth, boolean currentlyWorkHere, String fileName, String mimeType, String size, String uploadedFile) {
        mView.showProgressDialog("Saving data..");
        EditExperience experience = new EditExperience();
        experience.setId(experienceId);
        experience.setCompanyName(companyName);
        experience.setTitle(title);
        experience.setStartYear(startYear);
        experience.setStartMonth(DateUtils.getMonthNumber(startMonth));
        // End year and month are filled with the start values instead of being left unset, the
        // same pattern deleteResume uses.
        experience.setEndYear(startYear);
        experience.setEndMonth(DateUtils.getMonthNumber(startMonth));
        experience.setCurrentlyWorkhere(currentlyWorkHere);
        EditExperience.Resume resume = new EditExperience.Resume();
        resume.setFileName(fileName);
        resume.setSize(size);
        resume.setMimeType(mimeType);
        resume.setUploadedFile(uploadedFile);
        experience.setResume(resume);
        mInteractor.editExperience(token, userId, experience, this);
    }

    @Override
    public void addSubjectExperiences(String token, long userId, List<HashMap<String, String>> experiences) {
        // Each map is forwarded unchanged, and no progress dialog is shown for this request.
        mInteractor.addSubjectExperiences(token, userId, experiences, this);
    }

    @Override
    public void editInformalExperiences(String token, long userId, List<HashMap<String, String>> experiences) {
        mView.showProgressDialog("Saving data..");
        mInteractor.editInformalExperiences(token, userId, experiences, this);
    }

    @Override
    public void deleteExperience(String token, long userId, String experienceId) {
        mView.showProgressDialog("Saving data..");
        mInteractor.deleteExperience(token, userId, experienceId, this);
    }

    @Override
    public void onSuccess() {
        mView.onSuccess();
    }

    @Override
    public void onSuccess(ResponseSubject subject) {
        mView.populateSubject(subject);
    }

    @Override
    public void onError(String message) {
        mView.showError(message);
    }

    @Override
    public void onNetworkError() {
        mView.showNetworkError();
    }

    @Override
    public void deleteResume(String token, long userId, final ExperiencesItem item) {
        mView.showProgressDialog("Saving data..");
        String startYear = DateUtils.epochToDateString(item.getTimePeriodStart(), "yyyy");
        // The "M" pattern gives an unpadded month such as "3" for March, which Integer.valueOf
        // parses to 3.
        int startMonth = Integer.valueOf(DateUtils.epochToDateString(item.getTimePeriodStart(), "M"));
        EditExperience experience = new EditExperience();
        experience.setId(item.getExperienceId());
        // toString() is called on the company name and title, so a null in either throws before
        // any request is sent.
        experience.setCompanyName(item.getCompanyName().toString());
        experience.setTitle(item.getTitle().toString());
        experience.setStartYear(startYear);
        experience.setStartMonth(startMonth);
        experience.setEndYear(startYear);
        experience.setEndMonth(startMonth);
        experience.setCurrentlyWorkhere(item.isCurrentlyWorkHere());
        // This flag is what sets the request apart from a plain edit of the same fields.
        experience.setResumeDeleted(true);
        mInteractor.deleteResume(token, userId, experience, this);

    }
}
