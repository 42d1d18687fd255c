/*
 * Injects two presenters into a GroupCourseDetailActivity, one for class details and one for
 * appointment rules, each taken from its own provider every time injectMembers runs.
 */
package com.zallerel.module_group.ui;

import com.zallerel.module_group.mvp.presenter.AppointmentRulesPresenter;
import com.zallerel.module_group.mvp.presenter.GroupClassDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupCourseDetailActivity_MembersInjector implements MembersInjector<GroupCourseDetailActivity> {
  private final Provider<GroupClassDetailPresenter> groupClassDetailPresenterProvider;

  private final Provider<AppointmentRulesPresenter> appointmentRulesPresenterProvider;

  /**
   * The first argument feeds groupClassDetailPresenter and the second appointmentRulesPresenter;
   * the two Provider types differ, so swapping them would not compile.
   */
  public GroupCourseDetailActivity_MembersInjector(Provider<GroupClassDetailPresenter> groupClassDetailPresenterProvider, Provider<AppointmentRulesPresenter> appointmentRulesPresenterProvider) {  
      this.groupClassDetailPresenterProvider = groupClassDetailPresenterProvider;
      this.appointmentRulesPresenterProvider = appointmentRulesPresenterProvider;
  }

  public static MembersInjector<GroupCourseDetailActivity> create(Provider<GroupClassDetailPresenter> groupClassDetailPresenterProvider, Provider<AppointmentRulesPresenter> appointmentRulesPresenterProvider) {  
      return new GroupCourseDetailActivity_MembersInjector(groupClassDetailPresenterProvider, appointmentRulesPresenterProvider);
  }

  @Override
  public void injectMembers(GroupCourseDetailActivity instance) {  
    // A null activity throws before either provider is used, leaving nothing half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.groupClassDetailPresenter = groupClassDetailPresenterProvider.get();
    // Assigned after the class-detail presenter; if that earlier provider throws, this field is
    // not set.
    instance.appointmentRulesPresenter = appointmentRulesPresenterProvider.get();
  }

}
