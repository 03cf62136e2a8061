/*
 * Stand-in for the AWS SDK's Cognito credentials provider (a sign-in service that can't be had
 * here): it hands out fixed, non-secret credentials with no network. The served AWS SDK core still
 * signs every request with them (AWS4Signer).
 */
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider implements AWSCredentialsProvider {
  private final AWSCredentials credentials;

  public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
    this.credentials = new BasicAWSCredentials("STANDIN" + region.name().replace("_", ""), "standin-secret-key");
  }

  @Override
  public AWSCredentials getCredentials() {
    return credentials;
  }

  @Override
  public void refresh() {
  }
}
